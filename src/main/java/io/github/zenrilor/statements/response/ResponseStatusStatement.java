/*
 * Checks the HTTP status code: valide rejects a JSON node that is not an integer, config stores
 * the integer, and execute asserts it against the ValidatableResponse held in the shared Context.
 */
package io.github.zenrilor.statements.response;

import com.fasterxml.jackson.databind.JsonNode;

import io.github.zenrilor.core.Context;
import io.github.zenrilor.core.NodePath;
import io.github.zenrilor.core.ZenriLorException;
import io.github.zenrilor.core.statements.LeafNodeStatement;
import io.github.zenrilor.core.statements.NodeStatement;
import io.restassured.response.ValidatableResponse;

public class ResponseStatusStatement extends LeafNodeStatement {

    private int status;

    @Override
    public void valide(NodePath path, JsonNode node) {
        // isInt is false for text such as "200" and for decimals such as 200.0, so both are
        // rejected here rather than converted.
        if (!node.isInt()) {
            throw new ZenriLorException("Invalid statement in "
                    + path.toString() + ". Request status expects an integer number.");
        }
    }

    @Override
    public void config(NodePath path, NodeStatement parent, JsonNode node) {
        super.config(path, parent, node);
        this.status = node.asInt();
    }

    @Override
    public void execute(Context context) {
        logger.debug("Valid response status code {}", status);
        ValidatableResponse response = (ValidatableResponse) context.getParam(ValidatableResponse.class.getName());
        // Throws an AssertionError when the actual status code differs from the expected one.
        response.statusCode(status);
    }
}
