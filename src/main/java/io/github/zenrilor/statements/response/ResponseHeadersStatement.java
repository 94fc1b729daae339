/*
 * Checks HTTP response headers: config turns the statement's JSON node into a map from header name
 * to expected value, and execute checks each pair against the ValidatableResponse that an earlier
 * step stored in the shared Context.
 */
package io.github.zenrilor.statements.response;

import com.fasterxml.jackson.databind.JsonNode;

import io.github.zenrilor.core.Context;
import io.github.zenrilor.core.NodePath;
import io.github.zenrilor.core.Utils;
import io.github.zenrilor.core.statements.LeafNodeStatement;
import io.github.zenrilor.core.statements.NodeStatement;
import io.restassured.response.ValidatableResponse;

import java.util.Map;

public class ResponseHeadersStatement extends LeafNodeStatement {

    private Map<String,String> params;

    @Override
    public void config(NodePath path, NodeStatement parent, JsonNode node) {
        super.config(path, parent, node);
        this.params = Utils.toMapKeyTextValue(path, node);
    }

    @Override
    public void execute(Context context) {
        logger.debug("Valid response headers");
        // The response is looked up by its fully qualified class name, so it must be stored under
        // that key before this runs.
        ValidatableResponse validate = (ValidatableResponse) context.getParam(ValidatableResponse.class.getName());
        for(Map.Entry<String,String> it : params.entrySet()) {
            logger.debug("Valid response header {}", it.getKey());
            // RestAssured's header(name, value) asserts that the header equals the expected text
            // and throws an AssertionError on a mismatch.
            validate.header(it.getKey(), it.getValue());
        }
    }
}
