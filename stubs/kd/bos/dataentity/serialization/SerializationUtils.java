// Stand-in for the platform's JSON serialization.
package kd.bos.dataentity.serialization;

import com.fasterxml.jackson.core.*;
import com.fasterxml.jackson.databind.*;

public class SerializationUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static <T> T fromJsonString(String json, Class<T> type) {
        try {
            return MAPPER.readValue(json, type);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
