// Stand-in for the ad SDK's ValueSet interface, which no registry serves: values read by their index.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);

    float floatValue(int key);

    boolean booleanValue(int key);

    int intValue(int key);
}
