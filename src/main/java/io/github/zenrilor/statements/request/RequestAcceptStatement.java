/*
 * Sets the Accept header of the RequestSpecification stored in the Context under that interface's
 * class name, using this statement's configured value.
 */
package io.github.zenrilor.statements.request;

import io.github.zenrilor.core.Context;
import io.github.zenrilor.core.statements.NodeValueStatement;
import io.restassured.specification.RequestSpecification;

public class RequestAcceptStatement extends NodeValueStatement{

	@Override
	public void execute(Context context) {
		RequestSpecification req = ((RequestSpecification) context.getParam(RequestSpecification.class.getName()));
		req.accept(value);
	}
}
