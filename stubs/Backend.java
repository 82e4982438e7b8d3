// Stand-in for the department's feed and directory server, which cannot be had here. From the
// project's root: java stubs/Backend.java [port] (8642, as backend_url in strings.xml). It answers
// from the request and the data in stubs/: GET /search?name=Q (directory.xml's entries whose name
// contains Q, any case), /details?name=N (the entry named N), /athletics (athletics.xml, each team
// image made a URL of this server), /teams/X.png, and POST /register (regId=ID: kept and printed).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {

	static final Path DATA = Path.of("stubs");

	static final Set<String> registered = ConcurrentHashMap.newKeySet();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", Backend::handle);
		server.start();
		System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
	}

	static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
		try {
			if (path.equals("/search") || path.equals("/details")) {
				String name = query.getOrDefault("name", "");
				Document doc = load("directory.xml");
				for (Element entry : elements(doc, "entry")) {
					String entryName = entry.getElementsByTagName("name").item(0).getTextContent().trim();
					boolean match = path.equals("/search")
							? entryName.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))
							: entryName.equals(name);
					if (!match) {
						entry.getParentNode().removeChild(entry);
					}
				}
				send(exchange, 200, "text/xml; charset=utf-8", xml(doc));
			} else if (path.equals("/athletics")) {
				Document doc = load("athletics.xml");
				String teams = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/teams/";
				for (Element image : elements(doc, "homeImage", "awayImage")) {
					image.setTextContent(teams + image.getTextContent().trim());
				}
				send(exchange, 200, "text/xml; charset=utf-8", xml(doc));
			} else if (path.matches("/teams/[\\w-]+\\.png") && Files.exists(DATA.resolve(path.substring(1)))) {
				send(exchange, 200, "image/png", Files.readAllBytes(DATA.resolve(path.substring(1))));
			} else if (path.equals("/register") && exchange.getRequestMethod().equals("POST")) {
				String regId = form(new String(exchange.getRequestBody().readAllBytes(), UTF_8)).get("regId");
				registered.add(regId);
				System.out.println("Registered device " + regId + " (" + registered.size() + " registered)");
				send(exchange, 200, "text/plain", "registered".getBytes(UTF_8));
			} else {
				send(exchange, 404, "text/plain", "not found".getBytes(UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
		}
	}

	static Map<String, String> form(String encoded) {
		Map<String, String> values = new HashMap<>();
		for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				values.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
			}
		}
		return values;
	}

	static Document load(String file) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(DATA.resolve(file).toFile());
	}

	/** The elements of those tag names, as a list that stays put while the tree changes. */
	static List<Element> elements(Document doc, String... tags) {
		List<Element> list = new ArrayList<>();
		for (String tag : tags) {
			NodeList nodes = doc.getElementsByTagName(tag);
			for (int i = 0; i < nodes.getLength(); i++) {
				list.add((Element) nodes.item(i));
			}
		}
		return list;
	}

	static byte[] xml(Document doc) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
		return out.toByteArray();
	}

	static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
