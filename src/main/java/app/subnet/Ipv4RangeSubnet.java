package app.subnet;

/** IPv4 subnets of one address with every prefix length from fromPrefix to toPrefix. */
public final class Ipv4RangeSubnet {
    public final String address;
    public final int fromPrefix;
    public final int toPrefix;

    public Ipv4RangeSubnet(String address, int fromPrefix, int toPrefix) {
        this.address = address;
        this.fromPrefix = fromPrefix;
        this.toPrefix = toPrefix;
    }
}
