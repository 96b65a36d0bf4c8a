/*
 * Produces short text forms of a server entry: a mode code built from flag combinations, a source
 * label, two SNI checks, and a JSON configuration string built field by field. All methods are
 * static and keep no state. toJsonConfig maps the TLS strategy ordinal and the sequence mode to
 * fixed strategy names, and nests the cipher suites under cipherInfo.
 */
package app.dns;

import app.core2.TagLogger;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import text.TemplateFormatter;

import app.endpoint.ServerEntry;

import app.sequence.SequenceItem;

import quatevo.MappingFunction;

import app.common.StringUtils;

public abstract class DohConfigFormatter {
    public static final TagLogger log =
            TagLogger.forClass(DohConfigFormatter.class);

    /**
     * Builds a scope letter followed by an optional fallback letter. Global wins over primary DNS,
     * primary DNS may add s for subnet, and every other case gives R. Fallback adds F when strict
     * and H otherwise, and strict without fallback also adds F. Example: primary DNS with subnet
     * and fallback, not strict, gives DsH; global with only strict gives GF.
     */
    public static String buildModeCode(
            boolean isGlobal,
            boolean isPrimaryDns,
            boolean isSubnet,
            boolean isFallback,
            boolean isStrict) {
        var sb = new StringBuilder();

        if (isGlobal) {
            sb.append("G");
        } else if (isPrimaryDns) {
            sb.append("D");
            if (isSubnet) sb.append("s");
        } else {
            sb.append("R");
        }

        if (isFallback) {
            sb.append(isStrict ? "F" : "H");
        } else if (isStrict) {
            sb.append("F");
        }

        return sb.toString();
    }


    /**
     * Adds an S prefix for sticky entries, then the source info, or R when it is null, so a sticky
     * entry with no source info gives SR.
     */
    public static String buildSourceLabel(ServerEntry entry) {
        var sb = new StringBuilder();
        if (entry.sticky) sb.append("S");
        String info = entry.sourceInfo;
        sb.append(info != null ? info : "R");
        return sb.toString();
    }

    /**
     * True only when the SNI is not blank and differs from the host, so an SNI equal to the host
     * counts as not distinct.
     */
    public static boolean hasDistinctSni(ServerEntry entry) {
        var sni = entry.sni;
        return StringUtils.isNotBlank(sni) && !Objects.equals(sni, entry.host);
    }

    /**
     * Checks only that an SNI is present and non-empty, without comparing it to the host.
     */
    public static boolean hasSni(ServerEntry entry) {
        var sni = entry.sni;
        return sni != null && StringUtils.isNotEmpty(sni);
    }


    /**
     * Приводит {@link ServerEntry} к формату JSON-конфигурации через класс {@link app.json.JsonObject}.
     *
     * @param entry сущность сервера
     * @return JSON-строка конфигурации сервера
     */
    public static String toJsonConfig(ServerEntry entry) {
        var root = new app.json.JsonObject();

        // Основные поля
        root.put(entry.scheme, "scheme");
        root.put(entry.host, "host");
        root.put(entry.port, "port");
        root.put(entry.sni, "sni");
        root.put(entry.hostHeader, "hostHeader");

        CharSequence tlsStrategy;
        // A null strategy is written as null. Ordinals 1 to 4 get their own names, and ordinal 0
        // or any higher ordinal falls through to default.
        if (entry.tlsStrategy == null) {
            tlsStrategy = null;
        } else {
            switch (entry.tlsStrategy.ordinal()) {
                case 1:
                    tlsStrategy = "all_supported";
                    break;
                case 2:
                    tlsStrategy = "all_supported_safe_or_supported";
                    break;
                case 3:
                    tlsStrategy = "all_supported_safe_or_default";
                    break;
                case 4:
                    tlsStrategy = "strict_v13";
                    break;
                default:
                    tlsStrategy = "default";
                    break;
            }
        }
        root.put(tlsStrategy, "tlsStrategy");

        // Pins are written only when the hash array exists, as a single string joined with | after
        // each hash goes through the mapping function.
        if (entry.certPins != null && entry.certPins.hashes != null) {
            final var list = new ArrayList<>(Arrays.asList(entry.certPins.hashes));
            final var certPinStr = StringUtils.join(list, "|", new MappingFunction(22));
            root.put(certPinStr, "certPublicKeyHashes");
        }

        // Объект cipherInfo
        Object cipherSuitesStr = null;
        var sequence = entry.sequence;
        // Without a sequence, cipherInfo is put as null, not as an empty object.
        if (sequence != null) {
            var cipherInfoJson = new app.json.JsonObject();

            var suitesArray = new app.json.JsonArray();
            var items = (List<SequenceItem>) sequence.items;
            for (var item : items) {
                final var suiteCode = item.value;
                suitesArray.add(suiteCode);
            }
            cipherInfoJson.put(suitesArray, "suites");

            CharSequence strategy = null;
            final int mode = sequence.mode;
            // A mode of 0 leaves the strategy null. Any other mode is mapped through its ordinal,
            // and an ordinal outside 1 to 3 gives the intersection_with_supported_or_default name.
            if (mode != 0) {
                switch (TemplateFormatter.ordinalOf(mode)) {
                    case 1:
                        strategy = "if_all_supported_or_default";
                        break;
                    case 2:
                        strategy = "if_all_supported_or_abort";
                        break;
                    case 3:
                        strategy = "intersection_with_default_or_default";
                        break;
                    default:
                        strategy = "intersection_with_supported_or_default";
                        break;
                }
            }
            cipherInfoJson.put(strategy, "strategy");
            cipherSuitesStr = cipherInfoJson;
        }
        root.put(cipherSuitesStr, "cipherInfo");

        root.put(entry.ancestorId, "recordAncestorId");
        root.put(entry.sourceInfo, "sourceInfo");

        return root.toString();
    }


}
