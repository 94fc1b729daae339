/*
 * One configuration entry, mapping a dotted statement path to the class that Factory instantiates
 * for it.
 */
package io.github.zenrilor.core.config;

public class StatementConfigTO {
	private String path;
	private String className;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
