/*
 * Contract for statement nodes: config binds a node to its path, parent and JSON, valide checks
 * it, and execute runs it against a Context.
 */
package io.github.zenrilor.core.statements;

import com.fasterxml.jackson.databind.JsonNode;

import io.github.zenrilor.core.Context;
import io.github.zenrilor.core.NodePath;

public interface NodeStatement {
	void config(NodePath path, NodeStatement parent, JsonNode node);
	void valide(NodePath path, JsonNode node);
	void execute(Context context);
}
