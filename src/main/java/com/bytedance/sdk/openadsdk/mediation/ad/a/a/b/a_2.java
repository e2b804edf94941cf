/*
 * Adapts an IMediationAdSlot to the Bridge protocol. The SDK calls call with an integer code, and
 * each recognized code reads one setting from the slot and returns it, boxed when it is a
 * primitive. Codes that neither switch handles go to the protected hook a and yield null. values()
 * hands back the default value set assigned at construction.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

public class a_2 implements Bridge {

   private final IMediationAdSlot slot;
   private ValueSet valueSet;

   public a_2(IMediationAdSlot slot) {
      this.slot = slot;
      this.valueSet = valueset.ValueSets.DEFAULT;
   }

   /**
    * Empty hook reached only for codes neither switch handles; a subclass may override it to see
    * those queries, but the caller still receives null.
    */
   protected void a(int type, ValueSet values, Class returnType) {}

   // Answers the SDK's numbered value queries from the wrapped ad slot.
   public <T> T call(int type, ValueSet values, Class<T> returnType) {
      // A null slot answers every query with null, so callers must treat null as no value rather
      // than false or zero.
      if(this.slot == null) {
         return null;
      } else {
         // The casts to T are unchecked and returnType is never consulted, so asking for the wrong
         // type fails where the caller uses the result; for example, code 266004 always yields a
         // Float even if Integer was requested.
         switch(type) {
            case 266001:
               return (T) Boolean.valueOf(this.slot.isSplashShakeButton());
            case 266002:
               return (T) Boolean.valueOf(this.slot.isSplashPreLoad());
            case 266003:
               return (T) Boolean.valueOf(this.slot.isMuted());
            case 266004:
               return (T) Float.valueOf(this.slot.getVolume());
            case 266005:
               return (T) Boolean.valueOf(this.slot.isUseSurfaceView());
            case 266006:
               return (T) this.slot.getExtraObject();
            case 266007:
               return (T) Boolean.valueOf(this.slot.isBidNotify());
            case 266008:
               return (T) this.slot.getScenarioId();
            case 266009:
               return (T) Boolean.valueOf(this.slot.isAllowShowCloseBtn());
            case 266010:
               return (T) Float.valueOf(this.slot.getShakeViewWidth());
            case 266011:
               return (T) Float.valueOf(this.slot.getShakeViewHeight());
            case 266012:
               return (T)this.slot.getWxAppId();
            default:
               // Codes 266101 to 266104 sit in a second switch reached from the outer default, so
               // codes 266013 to 266100 fall through both switches to the hook.
               switch(type) {
                  case 266101:
                     return (T)this.slot.getMediationNativeToBannerListener();
                  case 266102:
                     return (T)this.slot.getMediationSplashRequestInfo();
                  case 266103:
                     return (T)this.slot.getRewardName();
                  case 266104:
                     return (T) Integer.valueOf(this.slot.getRewardAmount());
                  default:
                     this.a(type, values, returnType);
                     return null;
               }
         }
      }
   }

   public ValueSet values() {
      return this.valueSet;
   }
}
