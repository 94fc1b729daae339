/*
 * Base statement for nodes with no child statements: config records the node's path and parent and
 * then calls valide; valide and execute do nothing unless a subclass overrides them.
 */
package io.github.zenrilor.core.statements;

import com.fasterxml.jackson.databind.JsonNode;

import io.github.zenrilor.core.Context;
import io.github.zenrilor.core.Factory;
import io.github.zenrilor.core.NodePath;

import org.slf4j.Logger;

public class LeafNodeStatement implements NodeStatement{
	protected static Logger logger = Factory.getLogger();
	
	protected NodePath path;
	protected NodeStatement parent;
	

	@Override
	public void valide(NodePath path, JsonNode node) {

	}

	@Override
	public void config(NodePath path, NodeStatement parent, JsonNode node) {
		this.path = path;
		this.parent = parent;
		// Runs after both fields are set, so an overriding valide can already read parent.
		valide(path, node);
	}

	@Override
	public void execute(Context context) {
		
	}

	public NodePath getPath() {
		return path;
	}
	
}
