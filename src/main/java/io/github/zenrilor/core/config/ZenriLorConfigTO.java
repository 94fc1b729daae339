/*
 * Mutable holder for a base URI and a list of statement configurations, with plain getters and
 * setters that store and return references without checks.
 */
package io.github.zenrilor.core.config;

import java.util.List;

public class ZenriLorConfigTO {
	private String baseURI;
	private List<StatementConfigTO> statements;

	public String getBaseURI() {
		return baseURI;
	}

	public void setBaseURI(String baseURI) {
		this.baseURI = baseURI;
	}

	public List<StatementConfigTO> getStatements() {
		return statements;
	}

	public void setStatements(List<StatementConfigTO> statements) {
		this.statements = statements;
	}
}
