/*
 * Loads a test file from the classpath as JSON and runs it with a fresh context.
 */
package io.github.zenrilor.core;

import com.fasterxml.jackson.databind.JsonNode;

import io.github.zenrilor.core.statements.RootStatement;

public class ZenriLor {
	public static void execute(String resource) {
		new RootStatement(Factory.read(resource, JsonNode.class)).execute(new Context());
	}
}
