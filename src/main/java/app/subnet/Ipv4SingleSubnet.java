package app.subnet;

/** An IPv4 subnet with one prefix length, from "address" or "address/prefix" (32 when absent). */
public final class Ipv4SingleSubnet {
    public final String address;
    public final int prefixLength;

    public Ipv4SingleSubnet(String text) {
        int slash = text.indexOf('/');
        this.address = slash >= 0 ? text.substring(0, slash) : text;
        this.prefixLength = slash >= 0 ? Integer.parseInt(text.substring(slash + 1)) : 32;
    }
}
