/*
 * Loads the runner configuration once from the classpath resource zenrilor.json and turns
 * statement paths into statement objects. createStatement scans the configured entries for one
 * whose path text equals the dotted node path and builds its class through the no-argument
 * constructor. read is the shared JSON loader, also used to load test files.
 */
package io.github.zenrilor.core;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.github.zenrilor.core.config.StatementConfigTO;
import io.github.zenrilor.core.config.ZenriLorConfigTO;
import io.github.zenrilor.core.statements.NodeStatement;

import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Factory {
	private static final Logger logger = LoggerFactory.getLogger("ZenriLor");
	private static ZenriLorConfigTO config;

	public static Logger getLogger() {
		return logger;
	}

	/**
	 * Synchronized so that concurrent first calls parse the file only once; later calls return the
	 * same object, so changes made to it, such as a new base URI, stay visible.
	 */
	public static synchronized ZenriLorConfigTO getConfig() {
		if (config == null) {
			config = read("zenrilor.json", ZenriLorConfigTO.class);
		}
		return config;
	}

	public static NodeStatement createStatement(NodePath path) {
		for (StatementConfigTO it : getConfig().getStatements()) {
			// Matching is exact text, and the first matching entry wins because it returns at
			// once.
			if (it.getPath().equals(path.toString())) {
				try {
					return (NodeStatement) Class.forName(it.getClassName()).getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new ZenriLorException("Invalid statement in " + path + ". Cannot create " + it.getClassName() + ".", e);
				}
			}
		}
		throw new ZenriLorException("Invalid statement in " + path + ". Unknown statement.");
	}

	static <T> T read(String resource, Class<T> type) {
		// The context class loader resolves the name from the classpath root; the stream is closed
		// on every path.
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource)) {
			if (in == null) {
				throw new ZenriLorException("Resource not found: " + resource + ".");
			}
			return new ObjectMapper().readValue(in, type);
		} catch (IOException e) {
			throw new ZenriLorException("Error reading resource: " + resource + ". " + e.getMessage(), e);
		}
	}
}
