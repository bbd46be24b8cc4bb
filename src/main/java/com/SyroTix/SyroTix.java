/*
 * Hosts a cocos2d game scene as a full-screen activity with a bottom banner ad, and stores its
 * progress, level, badges and local high scores in private SharedPreferences files. It also posts
 * a player's score to a remote score server and downloads the top-ten list, using two AsyncTasks
 * that report back through the shared progress dialog and fields. The score-entry dialog held in
 * dialog1 ties these together: Save validates the name and email and starts a submission. Cancel
 * and a successful submission both lead to a prompt that offers to share the score through a
 * separate activity. Field-based state such as Score, name1, response, nam and sco is shared
 * between the dialogs, the tasks and the parsing methods.
 */
package com.SyroTix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class SyroTix extends Activity implements AdListener {
	int saveLevel, saveScore, saveGameentered, saveGameend;
	boolean savesoundflag;
	String scene;
	CCGLSurfaceView mGLSurfaceView;
	AudioManager audiomanger;
	Context context;
	int Score;
	Dialog dialog1;
	AdView adView;
	int[] fscores = new int[6];
	boolean[] badge = new boolean[26];
	String[] name = { "1", "2", "3", "4", "5", "6" };
	String name1 = "";
	EditText email5, name5;
	HttpResponse execute;
	int resCode = -1;
	String email1 = "";
	DownloadWebPageTask task;
	SubmitWebPageTask task1;
	String response = "";
	String[] nam = new String[10];
	String[] sco = new String[10];
	String u = "";
	ProgressDialog mProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the content view is set up; it only rewrites the file if it already exists.
		writeFile();
		// requestWindowFeature must come before setContentView, or Android throws; the window
		// flags are also set before the GL view is shown.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		audiomanger = (AudioManager) getSystemService(AUDIO_SERVICE);
		context = this;
		mGLSurfaceView = new CCGLSurfaceView(this);
		setContentView(mGLSurfaceView);
		// The director must be attached to the GL view before runWithScene starts drawing the
		// first scene.
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		CCDirector.sharedDirector().setDeviceOrientation(1);
		CCDirector.sharedDirector().setDisplayFPS(false);
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);
		CCScene scene = TextureLoadingLayer.Loading(this);
		CCDirector.sharedDirector().runWithScene(scene);
		// Called after setContentView, because addContentView layers the banner on top of the GL
		// surface that is already in place.
		addAdds();

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPause() {
		super.onPause();
		SoundEngine.sharedEngine().pauseSound();
		if (CONSTANT.SOUND)
			SoundEngine.sharedEngine().pauseSound();

	}

	@Override
	public void onResume() {
		super.onResume();
		// Sound only resumes when the SOUND setting is on, and the director resumes in every case.
		if (CONSTANT.SOUND)
			SoundEngine.sharedEngine().resumeSound();
		CCDirector.sharedDirector().onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		CCDirector.sharedDirector().end();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Back is consumed here and opens the exit prompt instead of finishing the activity.
		case KeyEvent.KEYCODE_BACK:
			showExitGameDialog();
			return true;
		case KeyEvent.KEYCODE_VOLUME_UP:
			// The volume keys change only the music stream, which the sound engine plays through.
			// The case then breaks to super, so the key's default handling still runs.
			audiomanger.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audiomanger.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showExitGameDialog() {

		AlertDialog.Builder exitGame2 = new AlertDialog.Builder(this);
		exitGame2.setMessage("ARE YOU SURE YOU WANT TO EXIT?");
		exitGame2.setCancelable(true);
		exitGame2.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Kills the whole process instead of calling finish, so onDestroy and
						// CCDirector.end are not reached on this path.
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
		exitGame2.setNegativeButton("No",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						// Restarts the director when the player chooses to stay in the game.
						CCDirector.sharedDirector().onResume();
					}
				});
		exitGame2.setTitle("Exit Confirmation");

		exitGame2.setIcon(R.drawable.icon);
		exitGame2.show();

	}

	protected boolean isNetworkAvailable() {
		boolean isAvailable = false;
		try {
			ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
			// A null active network counts as no network. Any exception while querying also leaves
			// the result false.
			if (activeNetwork != null && activeNetwork.isAvailable()) {
				isAvailable = true;
			}
		} catch (Exception e) {
		}

		return isAvailable;

	}

	public void addAdds() {
		// The banner is as wide as the display and fills the parent's height; Gravity.BOTTOM then
		// places the ad content at the bottom of that area.
		RelativeLayout.LayoutParams adParamsView = new RelativeLayout.LayoutParams(
				getWindowManager().getDefaultDisplay().getWidth(),
				RelativeLayout.LayoutParams.FILL_PARENT);
		adParamsView.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
		// The listener callbacks on this activity are all empty, so ad load results are ignored.
		adView.setAdListener(this);
		AdRequest r = new AdRequest();
		adView.loadAd(r);
		adView.setGravity(Gravity.BOTTOM);
		CCDirector.sharedDirector().getActivity()
				.addContentView(adView, adParamsView);

	}

	public void getShared() {
		// Scores live in file "a" and names in file "b", both under keys "1" to "5". Missing
		// entries default to 0 and to the key text itself. Only slots 0 to 4 are filled, which
		// leaves slot 5 free for a new entry.
		SharedPreferences mySharedPreferences = getSharedPreferences("a",
				Activity.MODE_PRIVATE);
		SharedPreferences mySharedPreferences1 = getSharedPreferences("b",
				Activity.MODE_PRIVATE);
		fscores[0] = mySharedPreferences.getInt("1", 0);
		fscores[1] = mySharedPreferences.getInt("2", 0);
		fscores[2] = mySharedPreferences.getInt("3", 0);
		fscores[3] = mySharedPreferences.getInt("4", 0);
		fscores[4] = mySharedPreferences.getInt("5", 0);
		name[0] = mySharedPreferences1.getString("1", "1");
		name[1] = mySharedPreferences1.getString("2", "2");
		name[2] = mySharedPreferences1.getString("3", "3");
		name[3] = mySharedPreferences1.getString("4", "4");
		name[4] = mySharedPreferences1.getString("5", "5");
	}

	public void updateScore(int score1) {
		// Reloads the five stored scores so the new score is ranked against what is saved on disk,
		// not against stale array contents.
		getShared();
		fscores[5] = score1;
		name[5] = name1;

		// An exchange sort into descending order over all six slots. shraed stores only the first
		// five, so the smallest drops out. For example, stored 50,40,30,20,10 plus 35 sort to
		// 50,40,35,30,20,10, and 10 is discarded.
		for (int i = 0; i < fscores.length - 1; i++) {
			for (int j = i + 1; j < fscores.length; j++) {
				if (fscores[i] < fscores[j]) {
					int temp = fscores[i];
					fscores[i] = fscores[j];
					fscores[j] = temp;

				}
			}
		}
		shraed();
	}

	public void shraed() {
		SharedPreferences mySharedPreferences = getSharedPreferences("a",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		// Writes back in the same key layout that getShared reads, with slot 0 as the highest
		// score.
		editor.putInt("1", fscores[0]);
		editor.putInt("2", fscores[1]);
		editor.putInt("3", fscores[2]);
		editor.putInt("4", fscores[3]);
		editor.putInt("5", fscores[4]);
		editor.commit();
		SharedPreferences mySharedPreferences1 = getSharedPreferences("b",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor11 = mySharedPreferences1.edit();
		editor11.putString("1", name[0]);
		editor11.putString("2", name[1]);
		editor11.putString("3", name[2]);
		editor11.putString("4", name[3]);
		editor11.putString("5", name[4]);
		editor.commit();
		editor11.commit();
	}

	public void readWebpage() {
		// Each call builds a new task, because an AsyncTask instance can only be executed once.
		if(task!=null) task=null;
		task = new DownloadWebPageTask();
		mProgressDialog= ProgressDialog.show(SyroTix.this, "",
				"Retrieving Global Score Please Wait... ",true, false);
		// Cancelling the dialog cancels the running download. onPostExecute is then not called, so
		// the list is not parsed.
		mProgressDialog.setCancelable(true);
		mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				task.cancel(true);
			}
		});
		// perform the data retrieval at the background thread.
		task.execute(new String[] { "" });

	}

	public void getTopScore(String result) {
		try {
			// The input is read as name and score pairs separated by "~~". There are 11 rows
			// because after the tenth pair, row reaches 10 and score[10][0] is still assigned
			// before the loop stops.
			String score[][] = new String[11][2];
			int row = 0;
			int col = 0;
			// Starting with a space means the first parsed name keeps a leading space. For
			// example, "x~~5~~y~~3" gives " x" with "5", and "y" with "3".
			score[row][col] = " ";
			for (int i = 0; i < result.length() && row < 10; i++) {
				// "~~" separates a name from its score and one entry from the next
				if (result.charAt(i) == '~' && i + 1 < result.length() && result.charAt(i + 1) == '~') {
					// After a score column, "~~" moves to the next row. After a name column, it
					// moves to the score column. In both cases i is advanced past the second '~'.
					if (col == 1) {
						row++;
						col = 0;
					} else {
						col++;
					}
					score[row][col] = "";
					i++;
				} else {
					score[row][col] = score[row][col]
							+ result.charAt(i);
				}
			}
			for (int i = 0; i < 10; i++) {
				// Rows with an empty name are skipped, so nam and sco keep whatever an earlier
				// download left at that index. Any parse error is swallowed.
				if (score[i][0] != null && score[i][0].length() != 0) {
					nam[i] = score[i][0];
					sco[i] = score[i][1];
				}
			}
			Log.v("Droidnova", "VALUE IS " + u);
		} catch (Exception e) {
		}
	}

	public void enterName() {

		dialog1 = new Dialog(this);
		dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The layout must provide the name, email, btnSave, btnCancel and imageView2 views that
		// are looked up below.
		dialog1.setContentView(R.layout.exitdialog);

		dialog1.setCanceledOnTouchOutside(false);
		dialog1.show();

		dialog1.findViewById(R.id.btnSave).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						resCode = -1;
						email5 = (EditText) dialog1.findViewById(R.id.email);
						name5 = (EditText) dialog1.findViewById(R.id.name);
						email1 = email5.getText().toString();
						name1 = name5.getText().toString();
						// The name must still be non-empty once all spaces are removed, so an
						// all-space name is rejected. The email must also pass isDataValid.
						if (replaceSpace1(name1) != null
								&& replaceSpace1(name1).length() > 0
								&& isDataValid(email1)) {
							if (isNetworkAvailable()) {
								// A new submit task is created on every tap, since a task can run
								// only once. It reads the name and email from dialog1 on the
								// background thread.
								if (task1 != null)
									task1 = null;
								task1 = new SubmitWebPageTask();
								mProgressDialog = ProgressDialog.show(
										SyroTix.this, "",
										"Submitting score", true, false);
								// perform the submission at the background
								// thread.
								task1.execute(new String[] { "" });

							} else {
								Toast.makeText(getApplicationContext(),
										"No Internet Connection Available",
										Toast.LENGTH_SHORT).show();
							}

						} else {
							unAuthorize();
						}
					}
				});

		dialog1.findViewById(R.id.btnCancel).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Cancel leads to the share prompt, which also closes this dialog.
						fsharealert();
					}
				});
		dialog1.findViewById(R.id.imageView2).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (isNetworkAvailable()) {
							Intent intent = new Intent("com.SyroTix");
							intent.setComponent(new ComponentName(
									"com.SyroTix",
									"com.SyroTix.AndroidFacebookSample"));
							intent.putExtra("text", "Hey I have scored " + Score
									+ " points in Run Yeti Run mobile game");
							// Request code 30 identifies this share request if a result is
							// handled.
							startActivityForResult(intent, 30);
							dialog1.cancel();
						} else {
							Toast.makeText(getApplicationContext(),
									"No Internet Connection Available",
									Toast.LENGTH_SHORT).show();
						}

					}
				});
	}

	public void unAuthorize() {
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("Please enter your valid name and email id ")
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = alt_bld.create();
		alert.setTitle("");
		alert.setIcon(R.drawable.icon);
		alert.show();
	}

	public void fsharealert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Would you like to share your score on Facebook?");
		builder.setPositiveButton("YES",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Requires enterName to have run, because it uses dialog1, and this
						// handler cancels that dialog only when a network is available.
						if (isNetworkAvailable()) {
							dialog1.cancel();
							Intent intent = new Intent("com.SyroTix");
							intent.setComponent(new ComponentName(
									"com.SyroTix",
									"com.SyroTix.AndroidFacebookSample"));
							intent.putExtra("text", "Hey I have scored " + Score
									+ " points in Run Yeti Run mobile game");
							startActivityForResult(intent, 30);
						} else {
							Toast.makeText(getApplicationContext(),
									"No Internet Connection Available",
									Toast.LENGTH_SHORT).show();
						}

					}
				});
		builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		// Closes the score-entry dialog before the share prompt appears.
		dialog1.cancel();
		AlertDialog alert = builder.create();
		alert.setIcon(R.drawable.icon);
		alert.show();

	}

	public String replaceSpace1(String url) {
		// Removes every space one at a time, by splitting around the first space left and looping
		// until none remain. For example, "a b c" becomes "ab c" and then "abc". Null input throws
		// a NullPointerException.
		int index = url.indexOf(" ");
		String temp = url;
		while (index != -1) // removing the spaces
		{
			temp = url;
			temp = temp.substring(0, index);
			temp += "";
			temp += url.substring(index + 1);
			url = temp;
			index = url.indexOf(" ");
		}
		return url;
	}

	public boolean isDataValid(String dataValue) {
		boolean isValid = true;
		// The single | operators evaluate every check, and any one listed character makes the
		// value invalid.
		if ((dataValue.indexOf("/") >= 0) | (dataValue.indexOf("!") >= 0)
				| (dataValue.indexOf("#") >= 0) | (dataValue.indexOf("$") >= 0)
				| (dataValue.indexOf("%") >= 0) | (dataValue.indexOf("&") >= 0)
				| (dataValue.indexOf("*") >= 0) | (dataValue.indexOf("(") >= 0)
				| (dataValue.indexOf(")") >= 0) | (dataValue.indexOf("-") >= 0)
				| (dataValue.indexOf("+") >= 0) | (dataValue.indexOf("{") >= 0)
				| (dataValue.indexOf("}") >= 0) | (dataValue.indexOf("[") >= 0)
				| (dataValue.indexOf("]") >= 0) | (dataValue.indexOf("|") >= 0)
				| (dataValue.indexOf("'") >= 0) | (dataValue.indexOf(":") >= 0)
				| (dataValue.indexOf(";") >= 0) | (dataValue.indexOf("?") >= 0)
				| (dataValue.indexOf("<") >= 0) | (dataValue.indexOf(">") >= 0)
				| (dataValue.indexOf(",") >= 0) | (dataValue.indexOf("`") >= 0)
				| (dataValue.indexOf("~") >= 0) | (dataValue.indexOf("=") >= 0)) {
			isValid = false;
		} else {
			int dindex = dataValue.indexOf("@");
			int domlength = dataValue.length();
			if ((dindex > 0) & (dindex <= domlength - 6)) {
				String domain = dataValue.substring(dindex + 1, domlength);
				System.out.println("host...." + domain);
				domlength = domain.length();
				if (domain.indexOf("..") >= 0)
					isValid = false;
				else {
					dindex = domain.indexOf(".");
					System.out.println("......"
							+ ((dindex > 0) & (dindex <= domlength - 3)));
					// In the domain, the first '.' must not be first and must have at least two
					// characters after it. For "bc.de", the length is 5 and the dot is at index 2,
					// so 2 <= 5 - 3 holds.
					isValid = (dindex > 0) & (dindex <= domlength - 3);
				}
			} else {
				isValid = false;
			}
		}

		return isValid;
	}

	/**
	 * The AdListener methods are required by the interface and intentionally do nothing.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {

	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {

	}

	@Override
	public void onLeaveApplication(Ad arg0) {

	}

	@Override
	public void onPresentScreen(Ad arg0) {

	}

	@Override
	public void onReceiveAd(Ad arg0) {

	}

	public int getLevel() {
		SharedPreferences mySharedPreferences = getSharedPreferences("target",
				Activity.MODE_PRIVATE);
		// When no level has been saved, the level defaults to 1.
		int sublevel = mySharedPreferences.getInt("level", 1);
		return sublevel;
	}

	public void setLevel(int level) {
		SharedPreferences mySharedPreferences = getSharedPreferences("target",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("level", level);
		editor.commit();
	}

	public void readFile() {

		File root = new File(Environment.getExternalStorageDirectory(),
				"RUNYETI");
		File gpxfile = new File(root, "content_management.txt");
		String text = "";
		try {
			if (gpxfile.exists()) {
				// Lines are joined with no separator into a local string. A missing file or any
				// read error leaves it empty.
				BufferedReader br = new BufferedReader(new FileReader(gpxfile));
				String line;

				while ((line = br.readLine()) != null) {
					text += line;
				}
				br.close();
			}

		} catch (Exception e) {
		}
	}

	public void writeFile() {

		File root = new File(Environment.getExternalStorageDirectory(),
				"RUNYETI");
		File gpxfile = new File(root, "content_management.txt");
		try {
			// Only an existing file is overwritten; neither the folder nor the file is created
			// here.
			if (gpxfile.exists()) {
				FileWriter writer = new FileWriter(gpxfile);

				writer.write("janedoe");
				writer.flush();
				writer.close();
			}
		} catch (Exception e) {
		}
	}

	public void saveData() {
		SharedPreferences mySharedPreferences = getSharedPreferences("data",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt("saveLevel", saveLevel);

		editor.putInt("saveScore", saveScore);
		editor.putInt("saveGameentered", saveGameentered);
		editor.putInt("saveGameend", saveGameend);
		editor.putBoolean("savesoundflag", savesoundflag);
		editor.putString("scene", scene);
		editor.commit();
	}

	public void readData() {
		SharedPreferences mySharedPreferences = getSharedPreferences("data",
				Activity.MODE_PRIVATE);
		// The defaults give a fresh game: level 1, score 0, nothing entered or ended, and sound
		// on.
		saveLevel = mySharedPreferences.getInt("saveLevel", 1);
		saveScore = mySharedPreferences.getInt("saveScore", 0);
		saveGameentered = mySharedPreferences.getInt("saveGameentered", 0);

		saveGameend = mySharedPreferences.getInt("saveGameend", 0);
		savesoundflag = mySharedPreferences.getBoolean("savesoundflag", true);
		scene = mySharedPreferences.getString("scene",
				"TextureLoadingLayer.Loading(this)");
	}

	public void updateData(int saveLev, int saveSco, int saveGameent,
			int saveGameed, boolean savesound, String sce) {
		// Loads the stored values first, then replaces all six fields with the arguments before
		// writing them back.
		readData();
		saveLevel = saveLev;
		saveScore = saveSco;
		saveGameentered = saveGameent;
		saveGameend = saveGameed;
		savesoundflag = savesound;

		scene = sce;
		saveData();
	}

	/******** BADGE ***********/
	public void saveBadge() {
		// Writes all 26 flags under keys "badgee0" to "badgee25".
		SharedPreferences mySharedPreferences = getSharedPreferences("badge",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		for (int i = 0; i < 26; i++)
			editor.putBoolean("badgee" + i, badge[i]);
		editor.commit();
	}

	public boolean readBadge(int j) {
		SharedPreferences mySharedPreferences = getSharedPreferences("badge",
				Activity.MODE_PRIVATE);
		// Each call reloads all 26 flags from storage before returning one. An index outside 0 to
		// 25 throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < 26; i++)
			badge[i] = mySharedPreferences.getBoolean("badgee" + i, false);
		return badge[j];
	}

	public void updateBadge(int level) {
		// The in-memory array is refreshed before setting the new flag. Without this, saveBadge
		// would write stale or default false values over badges that are already stored.
		for (int i = 0; i < 26; i++)
			readBadge(i);
		badge[level] = true;
		saveBadge();

	}

	/* Inner class to get response */
	private class DownloadWebPageTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {
			String s = "";
			try {
				
				 java.net.URL url = new
				 URL(CONSTANT.SCORE_SERVER + "/hof/showscore.asp?game=syrotix&series=320&top=10");
				 Log.v("url", "retrived");
				 URLConnection urlConn = url.openConnection();
				 HttpURLConnection httpConn = (HttpURLConnection) urlConn;
				 Log.v("url", "retrived");
				 httpConn.connect();
				 Log.v("url", "retrived");
				 InputStream in = httpConn.getInputStream();
				 byte[] data = new byte[10000];
				 response = "";
				 int n;
				 // convert the contents to a string.
				 while ((n = in.read(data)) > 0) {
				 for (int i = 0; i < n; i++) {
				 response += (char) data[i];
				
				 }
				 }
				 Log.v("Droidnovaaaa", "VALUE IS " + response);
				 httpConn.disconnect();
				 
				return response;

			} catch (Exception e) {

			}
			return s;
		}

		public void onProgress(String message) {
			if (!mProgressDialog.isShowing()) {
				mProgressDialog.show();
			}
			mProgressDialog.setMessage(message);
		}

		public void onCancel(DialogInterface dialog) {
			task.cancel(true);
			task = null;
		}

		@Override
		protected void onPostExecute(String result) {
			try 
			{
				// Parses the response field, not the result argument; the two match when the
				// download succeeds.
				getTopScore(response);
				mProgressDialog.cancel();
			}
			catch (Exception e) 
			{
			}
			// Closes the dialog even when parsing throws before the earlier cancel runs.
			mProgressDialog.cancel();
		}
	}

	private class SubmitWebPageTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... urls) {
			String response = "";
			EditText name = (EditText) dialog1.findViewById(R.id.name);
			EditText email = (EditText) dialog1.findViewById(R.id.email);
			// The score is taken from Score when the task runs, so a value set after the task
			// starts is not sent.
			int totalscore = Score;
			try {
				 // The name and email are URL-encoded as UTF-8 so that spaces and other reserved
				 // characters survive in the query string.
				 String urlstr =
				 CONSTANT.SCORE_SERVER + "/hof/submitscore.asp?game=syrotix"+"&name="+URLEncoder.encode(name.getText().toString(), "UTF-8")+
				 "&score="+totalscore+"&series=320&email="+URLEncoder.encode(email.getText().toString(), "UTF-8")+"&country=india";
				 java.net.URL url = new URL(urlstr);
				 URLConnection urlConn = url.openConnection();
				 HttpURLConnection httpConn = (HttpURLConnection) urlConn;
				 httpConn.connect();
				 // Any status other than 200, or any exception, returns null. Success returns an
				 // empty string, and onPostExecute tells the two apart by null alone.
				 if (httpConn.getResponseCode() != HttpURLConnection.HTTP_OK)
					 return null;
			} catch (Exception e) {
				return null;
			}
			return response;
		}

		public void onProgress(String message) {
			if (!mProgressDialog.isShowing()) {
				mProgressDialog.show();
			}
			mProgressDialog.setMessage(message);
		}

		public void onCancel(DialogInterface dialog) {
			task1.cancel(true);
			task1 = null;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				Toast.makeText(SyroTix.this, result == null ? "Score not submitted" : "Successfully submited",
						Toast.LENGTH_SHORT).show();
				mProgressDialog.cancel();
				// The share prompt is offered only after a successful submission.
				if (result != null)
					fsharealert();
			} catch (Exception e) {
			}
			mProgressDialog.cancel();

		}
	}

}
