/*
 * Logs the statement's configured value at info level as the test name and ignores the Context.
 */
package io.github.zenrilor.statements;

import io.github.zenrilor.core.Context;
import io.github.zenrilor.core.statements.NodeValueStatement;

public class TestNameStatement extends NodeValueStatement{
	@Override
	public void execute(Context context) {
		logger.info("Test Name: "+value);
	}
}
