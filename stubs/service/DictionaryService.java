// Stand-in for the dictionary web service (AllinoneDictionary.asmx), which can't be had here. It
// answers the app's eight SOAP operations from dictionaries.tsv beside this file, and serves
// placeholder.png for the icon and image paths of that data. Run it from the project's folder:
//   java stubs/service/DictionaryService.java PORT
package stubs.service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DictionaryService {
	static final String DIR = "stubs/service/";
	static final List<String> DICTIONARY_COLUMNS = Arrays.asList("DictionaryID", "DictionaryName",
			"DictionaryIconURL", "DictionaryDescription", "DictionaryTableName", "Packagename");
	static final List<String> ENTRY_COLUMNS = Arrays.asList("ID", "Name", "slug", "section_slug",
			"letter_slug", "Category", "Description", "Synonyms", "webster_1913", "see_also", "ImageURL",
			"Pronounciation", "RelatedTerms");
	static final List<String> DETAIL_COLUMNS = ENTRY_COLUMNS.subList(1, ENTRY_COLUMNS.size());
	static final List<String> NAME_COLUMNS = Arrays.asList("ID", "Name");

	private final List<Map<String, String>> dictionaries = new ArrayList<>();
	private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
	private final Set<String> images = new HashSet<>();
	private final byte[] placeholder;
	private final Random random = new Random();

	DictionaryService() throws IOException {
		for (String line : Files.readAllLines(Paths.get(DIR + "dictionaries.tsv"), StandardCharsets.UTF_8)) {
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] fields = line.split("\t", -1);
			boolean dictionary = fields[0].equals("Dictionary");
			List<String> columns = dictionary ? DICTIONARY_COLUMNS : ENTRY_COLUMNS;
			Map<String, String> row = new LinkedHashMap<>();
			for (int i = 0; i < columns.size(); i++) {
				row.put(columns.get(i), fields[i + 1]);
			}
			if (dictionary) {
				dictionaries.add(row);
				images.add(row.get("DictionaryIconURL"));
			} else {
				tables.computeIfAbsent(fields[0], t -> new ArrayList<>()).add(row);
				images.add(row.get("ImageURL"));
			}
		}
		placeholder = Files.readAllBytes(Paths.get(DIR + "placeholder.png"));
	}

	/** Starts the service on 127.0.0.1; port 0 takes a free one. */
	public static HttpServer start(int port) throws IOException {
		DictionaryService service = new DictionaryService();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", service::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Dictionary service stand-in on http://127.0.0.1:" + server.getAddress().getPort());
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring(1);
		try {
			if (exchange.getRequestMethod().equals("GET") && !path.isEmpty() && images.contains(path)) {
				send(exchange, 200, "image/png", placeholder);
			} else if (exchange.getRequestMethod().equals("POST") && path.equals("AllinoneDictionary.asmx")) {
				String body;
				int status = 200;
				try {
					body = answer(exchange.getRequestHeaders().getFirst("SOAPAction"),
							exchange.getRequestBody().readAllBytes());
				} catch (Exception e) {
					status = 500;
					body = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
							+ "</faultstring></soap:Fault>";
				}
				send(exchange, status, "text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
						+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + body
						+ "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8));
			} else {
				send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} finally {
			exchange.close();
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/**
	 * The operation comes from the SOAPAction (http://tempuri.org/X) or else the Body's element;
	 * the parameters are that element's children, by name.
	 */
	private String answer(String soapAction, byte[] request) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Element operation = null;
		Node node = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request))
				.getElementsByTagNameNS("*", "Body").item(0).getFirstChild();
		for (; node != null && operation == null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				operation = (Element) node;
			}
		}
		Map<String, String> p = new HashMap<>();
		for (node = operation.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				p.put(node.getLocalName(), node.getTextContent());
			}
		}
		String action = soapAction == null ? "" : soapAction.replace("\"", "");
		String op = action.isEmpty() ? operation.getLocalName() : action.substring(action.lastIndexOf('/') + 1);

		StringBuilder records = new StringBuilder();
		switch (op) {
		case "GetDictionaryList":
			for (Map<String, String> dictionary : dictionaries) {
				record(records, dictionary, DICTIONARY_COLUMNS);
			}
			break;
		case "NameOftheDay": {
			List<Map<String, String>> table = table(p.get("TableName"));
			record(records, table.get((int) (LocalDate.now().toEpochDay() % table.size())), DETAIL_COLUMNS);
			break;
		}
		case "GetDetails":
			for (Map<String, String> entry : table(p.get("tableName"))) {
				if (entry.get("ID").equals(p.get("id"))) {
					record(records, entry, DETAIL_COLUMNS);
				}
			}
			break;
		case "GetName": {
			List<Map<String, String>> sorted = new ArrayList<>(table(p.get("tableName")));
			sorted.sort(Comparator.comparing(entry -> entry.get("Name")));
			int start = Integer.parseInt(p.get("start").trim());
			int end = Integer.parseInt(p.get("end").trim());
			int rowNum = 0;
			for (Map<String, String> entry : sorted) {
				if (entry.get("Name").regionMatches(true, 0, p.get("letter"), 0, p.get("letter").length())
						&& ++rowNum >= start && rowNum <= end) {
					Map<String, String> row = new LinkedHashMap<>();
					row.put("rowNum", String.valueOf(rowNum));
					row.putAll(entry);
					record(records, row, Arrays.asList("rowNum", "ID", "Name"));
				}
			}
			break;
		}
		case "SearchName":
			for (Map<String, String> entry : search(p)) {
				record(records, entry, NAME_COLUMNS);
			}
			break;
		case "FeelingLucky": {
			List<Map<String, String>> matches = search(p);
			if (!matches.isEmpty()) {
				record(records, matches.get(random.nextInt(matches.size())), NAME_COLUMNS);
			}
			break;
		}
		case "FavoriteNames": {
			List<String> ids = new ArrayList<>();
			for (String id : p.getOrDefault("IDs", "").split(",")) {
				ids.add(id.trim());
			}
			for (Map<String, String> entry : table(p.get("tableName"))) {
				if (ids.contains(entry.get("ID"))) {
					record(records, entry, NAME_COLUMNS);
				}
			}
			break;
		}
		case "GetPackage": {
			Map<String, String> row = new HashMap<>();
			for (Map<String, String> dictionary : dictionaries) {
				if (dictionary.get("DictionaryName").equals(p.get("appname"))) {
					row.put("Package_Name", dictionary.get("Packagename"));
				}
			}
			// An unknown name gets one record without Package_Name.
			record(records, row, row.isEmpty() ? Collections.<String>emptyList() : Arrays.asList("Package_Name"));
			break;
		}
		default:
			throw new IllegalArgumentException("Unknown operation: " + op);
		}
		return "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result><NewDataSet>" + records
				+ "</NewDataSet></" + op + "Result></" + op + "Response>";
	}

	private List<Map<String, String>> table(String name) {
		List<Map<String, String>> table = tables.get(name);
		if (table == null) {
			throw new IllegalArgumentException("Unknown table: " + name);
		}
		return table;
	}

	/** Entries whose Name holds Name and whose Description holds Meaning, ignoring case. */
	private List<Map<String, String>> search(Map<String, String> p) {
		String name = p.getOrDefault("Name", "").toLowerCase();
		String meaning = p.getOrDefault("Meaning", "").toLowerCase();
		List<Map<String, String>> matches = new ArrayList<>();
		for (Map<String, String> entry : table(p.get("tableName"))) {
			if (entry.get("Name").toLowerCase().contains(name) && entry.get("Description").toLowerCase().contains(meaning)) {
				matches.add(entry);
			}
		}
		return matches;
	}

	private static void record(StringBuilder records, Map<String, String> row, List<String> columns) {
		records.append("<Table>");
		for (String column : columns) {
			records.append('<').append(column).append('>').append(escape(row.get(column))).append("</")
					.append(column).append('>');
		}
		records.append("</Table>");
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
