// Stand-in for Bukkit's WorldLoadEvent: a world has loaded.
package org.bukkit.event.world;

public class WorldLoadEvent {
}
