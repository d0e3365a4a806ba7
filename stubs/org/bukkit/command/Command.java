// Stand-in for the Bukkit 1.12 API, not the real library: only the members this project calls.
package org.bukkit.command;

/** A command that plugin.yml declares. */
public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
