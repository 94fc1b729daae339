/*
 * Adds form parameters to the RequestSpecification stored in the Context under its class name.
 * config turns the JSON node into a map from each name to a list of text values, and execute hands
 * each name's whole list to formParam.
 */
package io.github.zenrilor.statements.request;

import com.fasterxml.jackson.databind.JsonNode;

import io.github.zenrilor.core.Context;
import io.github.zenrilor.core.NodePath;
import io.github.zenrilor.core.Utils;
import io.github.zenrilor.core.statements.LeafNodeStatement;
import io.github.zenrilor.core.statements.NodeStatement;
import io.restassured.specification.RequestSpecification;

import java.util.List;
import java.util.Map;

public class RequestFormParamsStatement extends LeafNodeStatement{
	
	private Map<String, List<String>> params;
	
	@Override
	public void config(NodePath path, NodeStatement parent, JsonNode node) {
		super.config(path, parent, node);
		// execute depends on config having run first, because params stays null until this line.
		params = Utils.toMapKeyListTextValue(path, node);
	}

	@Override
	public void execute(Context context) {
		RequestSpecification req = ((RequestSpecification) context.getParam(RequestSpecification.class.getName()));
		for (Map.Entry<String, List<String>> it : params.entrySet()){
			req.formParam(it.getKey(), it.getValue());
		}
	}
}
