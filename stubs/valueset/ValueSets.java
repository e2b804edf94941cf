// Stand-in for the ad SDK's ValueSets, which no registry serves: DEFAULT is the empty value set.
package valueset;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ValueSets {
    public static final ValueSet DEFAULT = new ValueSet() {
        @Override
        public <T> T objectValue(int key, Class<T> type) {
            return null;
        }

        @Override
        public float floatValue(int key) {
            return 0f;
        }

        @Override
        public boolean booleanValue(int key) {
            return false;
        }

        @Override
        public int intValue(int key) {
            return 0;
        }
    };

    private ValueSets() {
    }
}
