package remoteconfig;

import org.json.JSONObject;

/**
 * The remote config values as activated: the values by key and, by key, the personalization
 * metadata (choice id, personalization id, arm index and group) of the personalized ones.
 */
public final class RemoteConfigSnapshot {
    public final JSONObject configValues;
    public final JSONObject personalizationMetadata;

    public RemoteConfigSnapshot(JSONObject configValues, JSONObject personalizationMetadata) {
        this.configValues = configValues != null ? configValues : new JSONObject();
        this.personalizationMetadata = personalizationMetadata != null ? personalizationMetadata : new JSONObject();
    }
}
