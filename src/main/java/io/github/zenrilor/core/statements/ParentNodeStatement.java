/*
 * Statement for a JSON object: each key becomes a child statement, created through Factory from
 * the extended path and run in key order.
 */
package io.github.zenrilor.core.statements;

import com.fasterxml.jackson.databind.JsonNode;

import io.github.zenrilor.core.Context;
import io.github.zenrilor.core.Factory;
import io.github.zenrilor.core.NodePath;
import io.github.zenrilor.core.ZenriLorException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParentNodeStatement extends LeafNodeStatement{
	protected List<NodeStatement> children = new ArrayList<>();

	@Override
	public void valide(NodePath path, JsonNode node) {
		if (!node.isObject()) {
			throw new ZenriLorException("Invalid statement in " + path + ". Expects an object.");
		}
	}

	@Override
	public void config(NodePath path, NodeStatement parent, JsonNode node) {
		super.config(path, parent, node);
		for (Map.Entry<String, JsonNode> it : node.properties()) {
			// Each key extends the path, so ROOT.request plus headers gives ROOT.request.headers.
			// An unknown path fails in Factory while the tree is being built, before anything
			// executes.
			NodePath childPath = path.expand(it.getKey());
			NodeStatement child = Factory.createStatement(childPath);
			child.config(childPath, this, it.getValue());
			children.add(child);
		}
	}

	@Override
	public void execute(Context context) {
		// Children run in the order of the JSON keys and share one context, so earlier children
		// can leave values for later ones.
		for (NodeStatement child : children) {
			child.execute(context);
		}
	}
}
