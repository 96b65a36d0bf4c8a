/*
 * Holds a DNS-over-HTTPS server entry: a tag, a merge type and a list of URLs, on top of the
 * shared scheme, host header, port, SNI, TLS strategy, fallback and options. serialize writes
 * these values in a fixed order into a Serialization, turning fallback and options into bytes
 * through MappingFunction types 0 and 1, and returns the hash of the built result. equals and
 * hashCode both ignore the order of the URLs, so records that are equal also hash alike.
 */
package app.dns.server;

import app.dns.config.PermutationConfig;
import app.dns.tls.TlsStrategy;
import app.encoding.Serialization;
import app.errors.FormattedException;
import app.common.CommonUtils;

import app.passenger.ui2.ValueFunction;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DohServerUrlRecord extends ExtendedServerUrlRecord {
    public final String tag;
    public final DohMergeType mergeType;
    /**
     * Stored as passed to the constructor, not copied, so later changes to the caller's list
     * change what equals, hashCode and serialize see.
     */
    public final List urls;

    public DohServerUrlRecord(String tag, DohMergeType mergeType, ArrayList urls, String scheme, String hostHeader, Integer port, String sni, TlsStrategy tlsStrategy, FallbackConfig fallback, PermutationConfig options) {
        super(scheme, hostHeader, port, sni, tlsStrategy, fallback, options);
        this.tag = tag;
        this.mergeType = mergeType;
        this.urls = urls;
    }

    @Override
    public final String serialize() {
        Serialization serialization = new Serialization(7);
        // Stays null when mergeType is null, and that null is appended as it is.
        String mergeTypeName = null;
        if (this.mergeType != null) {
            // The name is chosen by ordinal: 0 (DEFAULT) gives "default" and 1 (SUBNET_ONLY) gives
            // "subnet_only"; any other ordinal throws, so a new enum constant needs a case here.
            int ordinal = this.mergeType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new FormattedException(null, "Unknown doh url merge type: " + this.mergeType, new Object[0]);
                }
                mergeTypeName = "subnet_only";
            } else {
                mergeTypeName = "default";
            }
        }
        serialization.append(mergeTypeName);
        serialization.append(CommonUtils.join(this.urls, ",", new ValueFunction(4)));
        serialization.append(this.scheme);
        serialization.append(this.hostHeader);
        serialization.append(this.port);
        serialization.append(this.sni);
        serialization.append(this.tlsStrategy);
        // MappingFunction type 0 yields the fallback's serialized bytes and type 1 the options'
        // bytes.
        serialization.appendHashed(this.fallback, new MappingFunction(0));
        serialization.appendHashed(this.options, new MappingFunction(1));
        return CommonUtils.hash(serialization.build());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DohServerUrlRecord)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        DohServerUrlRecord dohServerUrlRecord = (DohServerUrlRecord) object;
        if (!this.tag.equals(dohServerUrlRecord.tag)) {
            return false;
        }
        if (this.mergeType != dohServerUrlRecord.mergeType) {
            return false;
        }
        List list = this.urls;
        List otherList = dohServerUrlRecord.urls;
        // The same list on both sides, including both null, counts as equal; after that, a null on
        // only one side means not equal.
        if (list == otherList) return true;
        if (list == null) return false;
        if (otherList == null) return false;
        // Sorts array copies and compares them element by element, so [b, a] equals [a, b] but [a,
        // a, b] does not equal [a, b, b]; the URLs must be mutually comparable for Arrays.sort.
        Object[] items = list.toArray();
        Object[] otherItems = otherList.toArray();
        Arrays.sort(items);
        Arrays.sort(otherItems);
        if (!Arrays.equals(items, otherItems)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the URL hashes so that, like equals, the hash ignores the order of the URLs.
        int urlsHash = 0;
        if (this.urls != null) {
            for (Object url : this.urls) {
                urlsHash += Objects.hashCode(url);
            }
        }
        // A null URL list adds 0 to the sum.
        return Objects.hash(super.hashCode(), this.tag, this.mergeType, urlsHash);
    }

    /** The host name resolved over DNS-over-HTTPS. */
    @Override
    public String getHost() {
        return tag;
    }
}
