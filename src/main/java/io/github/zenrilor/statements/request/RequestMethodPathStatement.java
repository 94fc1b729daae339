/*
 * At config time, stores the HTTP method named by the last path element into a RequestStatement
 * parent; execute does nothing.
 */
package io.github.zenrilor.statements.request;

import com.fasterxml.jackson.databind.JsonNode;

import io.github.zenrilor.core.Context;
import io.github.zenrilor.core.NodePath;
import io.github.zenrilor.core.statements.NodeStatement;
import io.github.zenrilor.core.statements.NodeValueStatement;
import io.restassured.http.Method;

public class RequestMethodPathStatement extends NodeValueStatement{
	@Override
	public void config(NodePath path, NodeStatement parent, JsonNode node) {
		super.config(path, parent, node);
		if (parent instanceof RequestStatement){
			RequestStatement requestStatement = (RequestStatement) parent;
			// valueOf needs an exact constant name: a path ending in GET gives Method.GET, and any
			// other text throws IllegalArgumentException.
			requestStatement.httpMethodReq = Method.valueOf(path.getLast());
		}
	}
	
	@Override
	public void execute(Context context) {}
}
