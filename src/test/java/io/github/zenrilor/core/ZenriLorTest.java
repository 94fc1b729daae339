/*
 * Runs sample test files against a local HTTP server and checks what the server received. The
 * handler keeps the last request's headers and body in static fields and echoes the method and URI
 * in an X-Echo header. Before any test runs, the base URI in the cached shared configuration is
 * pointed at the server's port. Each test reads these fields right after its own run, which
 * overwrites them.
 */
package io.github.zenrilor.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import io.restassured.internal.util.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ZenriLorTest {
	private static HttpServer server;
	private static Headers headers;
	private static String body;

	@BeforeAll
	static void start() throws IOException {
		// Port 0 lets the system choose a free port, which is read back through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			headers = exchange.getRequestHeaders();
			body = new String(IOUtils.toByteArray(exchange.getRequestBody()), StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("X-Echo", exchange.getRequestMethod() + " " + exchange.getRequestURI());
			// A length of -1 sends no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		Factory.getConfig().setBaseURI("http://127.0.0.1:" + server.getAddress().getPort());
	}

	@AfterAll
	static void stop() {
		server.stop(0);
	}

	@Test
	void runsTestFileAndLogsNameAndDescription() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The runner's log output is expected on standard error, so it is captured here and
		// restored in finally even if the run fails.
		System.setErr(new PrintStream(log, true));
		try {
			ZenriLor.execute("get-user.json");
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains("Test Name: Get a user"), log.toString());
		assertTrue(log.toString().contains("Test Description: Reads user 7, page 2"), log.toString());
	}

	@Test
	void sendsMethodPathParamsQueryParamsHeadersAndAccept() {
		ZenriLor.execute("get-user.json");
		assertEquals("abc", headers.getFirst("X-Token"));
		assertEquals("application/json", headers.getFirst("Accept"));
	}

	@Test
	void sendsContentTypeAndBody() {
		ZenriLor.execute("post-json.json");
		assertEquals("{\"name\":\"Ann\"}", body);
		assertTrue(headers.getFirst("Content-Type").startsWith("application/json"));
		ZenriLor.execute("put-text.json");
		assertEquals("hello", body);
		assertTrue(headers.getFirst("Content-Type").startsWith("text/plain"));
	}

	@Test
	void sendsFormParams() {
		ZenriLor.execute("form.json");
		assertEquals("user=ann&role=a&role=b", body);
	}

	@Test
	void sendsMultiPartTextAndFileFromClasspath() {
		ZenriLor.execute("multipart.json");
		assertTrue(body.contains("name=\"note\"") && body.contains("hi"), body);
		assertTrue(body.contains("name=\"file\"; filename=\"upload.txt\"") && body.contains("file content"), body);
		// A missing multipart file surfaces as an AssertionError, not a ZenriLorException.
		AssertionError error = assertThrows(AssertionError.class, () -> ZenriLor.execute("multipart-missing.json"));
		assertTrue(error.getMessage().startsWith("Resource not found: missing.txt"), error.getMessage());
	}

	@Test
	void failsOnResponseMismatch() {
		assertThrows(AssertionError.class, () -> ZenriLor.execute("wrong-status.json"));
		assertThrows(AssertionError.class, () -> ZenriLor.execute("wrong-header.json"));
	}

	@Test
	void rejectsInvalidTestFiles() {
		// Each expected message starts with the dotted path of the offending node, beginning at
		// ROOT.
		assertInvalid("unknown-key.json", "Invalid statement in ROOT.request.cookies.");
		assertInvalid("status-text.json", "Invalid statement in ROOT.response.status.");
		assertInvalid("headers-array.json", "Invalid statement in ROOT.request.headers.");
		// No file by this name exists, so Factory.read fails before any statement is built.
		assertInvalid("absent.json", "Resource not found: absent.json.");
	}

	private static void assertInvalid(String resource, String message) {
		ZenriLorException error = assertThrows(ZenriLorException.class, () -> ZenriLor.execute(resource));
		assertTrue(error.getMessage().startsWith(message), error.getMessage());
	}
}
