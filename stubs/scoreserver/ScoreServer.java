// Stand-in for the game's score server, on this machine: /hof/submitscore.asp keeps a submitted
// score, /hof/showscore.asp answers the best scores of a game and series as
// name~~score~~name~~score...
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
	/** One submitted score. */
	public static class Entry {
		public final String game, series, name, email, country;
		public final int score;

		Entry(Map<String, String> q) {
			game = q.get("game");
			series = q.get("series");
			name = q.get("name");
			email = q.get("email");
			country = q.get("country");
			score = Integer.parseInt(q.get("score"));
		}
	}

	private final HttpServer server;
	private final List<Entry> entries = new ArrayList<Entry>();

	/** Serves on 127.0.0.1 at the port, or at a free one for 0. */
	public ScoreServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/hof/submitscore.asp", this::submit);
		server.createContext("/hof/showscore.asp", this::show);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public List<Entry> getEntries() {
		synchronized (entries) {
			return new ArrayList<Entry>(entries);
		}
	}

	public void stop() {
		server.stop(0);
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> q = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null)
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		return q;
	}

	private void submit(HttpExchange exchange) throws IOException {
		Map<String, String> q = query(exchange);
		try {
			Entry entry = new Entry(q);
			if (entry.game == null || entry.series == null || entry.name == null || entry.name.isEmpty())
				throw new IllegalArgumentException();
			synchronized (entries) {
				entries.add(entry);
			}
			answer(exchange, 200, "1");
		} catch (IllegalArgumentException | NullPointerException e) {
			answer(exchange, 400, "0");
		}
	}

	private void show(HttpExchange exchange) throws IOException {
		Map<String, String> q = query(exchange);
		int top;
		try {
			top = Integer.parseInt(q.getOrDefault("top", "10"));
		} catch (NumberFormatException e) {
			answer(exchange, 400, "");
			return;
		}
		StringBuilder body = new StringBuilder();
		getEntries().stream()
				.filter(e -> e.game.equals(q.get("game")) && e.series.equals(q.get("series")))
				.sorted(Comparator.comparingInt((Entry e) -> e.score).reversed())
				.limit(top)
				.forEach(e -> body.append(body.length() == 0 ? "" : "~~").append(e.name).append("~~").append(e.score));
		answer(exchange, 200, body.toString());
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		ScoreServer server = new ScoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("score server on http://127.0.0.1:" + server.getPort());
	}
}
