package app.dns.server;

/**
 * One entry of a server URL list read from config or push: a usable server URL record, or a key
 * that only names an entry that could not be read.
 */
public abstract class ServerRecord {
}
