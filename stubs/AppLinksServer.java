// Stand-in for the app-links server that serverUrl names: answers any request (the app POSTs
// `packagename`) with {"data":[...]} built from app-links.json, read from stubs/ or the working dir.
// Start from the project root: java stubs/AppLinksServer.java PORT (binds 127.0.0.1 only).
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class AppLinksServer {
	public static HttpServer start(int port) throws IOException {
		Path file = Files.exists(Path.of("stubs", "app-links.json")) ? Path.of("stubs", "app-links.json") : Path.of("app-links.json");
		byte[] body = ("{\"data\":" + Files.readString(file).trim() + "}").getBytes(StandardCharsets.UTF_8);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("App-links server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}
}
