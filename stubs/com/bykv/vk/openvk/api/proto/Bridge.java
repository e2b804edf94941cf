// Stand-in for the ad SDK's Bridge interface, which no registry serves: answers a numbered call.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int type, ValueSet values, Class<T> returnType);

    ValueSet values();
}
