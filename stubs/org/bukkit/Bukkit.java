// Bukkit API stand-in (see README).
package org.bukkit;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }
}
