/*
 * Sends one HTTP request. It stores a fresh RestAssured specification in the context and lets the
 * child statements configure it. It then sends the request and stores the validatable response
 * under its class name for later statements.
 */
package io.github.zenrilor.statements.request;

import io.github.zenrilor.core.Context;
import io.github.zenrilor.core.Factory;
import io.github.zenrilor.core.statements.NodeStatement;
import io.github.zenrilor.core.statements.ParentNodeStatement;
import io.restassured.RestAssured;
import io.restassured.http.Method;
import io.restassured.response.ValidatableResponse;
import io.restassured.specification.RequestSpecification;

public class RequestStatement extends ParentNodeStatement{
	Method httpMethodReq;

	@Override
	public void execute(Context context) {
		RequestSpecification req = RestAssured.given().baseUri(Factory.getConfig().getBaseURI());
		context.setParam(RequestSpecification.class.getName(), req);
		// Children must run before sending, because they configure the specification held in the
		// context.
		super.execute(context);
		String requestPath = null;
		// If there are several path children, the last one wins; if there are none, the path stays
		// null.
		for (NodeStatement child : children) {
			if (child instanceof RequestMethodPathStatement) {
				requestPath = ((RequestMethodPathStatement) child).getValue();
			}
		}
		logger.debug("Send request {} {}", httpMethodReq, requestPath);
		context.setParam(ValidatableResponse.class.getName(), req.request(httpMethodReq, requestPath).then());
	}
}
