// Stand-in of the sheets and remote config services: GET /name answers the folder's file name as it
// is, else the sheet name.tsv as {"values": [[cell, ...], ...]}, a row a line.
package sheets;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

public class SheetServer {

	public static HttpServer start(int port, File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath());
			File sheet = new File(file + ".tsv");
			byte[] body = new byte[0];
			if (file.isFile()) {
				body = Files.readAllBytes(file.toPath());
			} else if (sheet.isFile()) {
				JSONArray rows = new JSONArray();
				for (String line : Files.readAllLines(sheet.toPath()))
					rows.put(new JSONArray(Arrays.asList(line.split("\t", -1))));
				body = ("{\"values\":" + rows + "}").getBytes("UTF-8");
			}
			exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
}
