/*
 * Adapts an IMediationViewBinder to the Bridge protocol, answering integer query codes with the
 * layout and view resource ids the binder holds. Codes 271021 to 271033 each read one id, which is
 * boxed into an Integer at the single return after the switch. Code 271034 returns the binder's
 * extras object as it is. Other codes go to the empty hook a and return null, and every code
 * returns null when the binder is null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

public class e_2 implements Bridge {

   private final IMediationViewBinder viewBinder;
   private ValueSet valueSet;

   public e_2(IMediationViewBinder viewBinder) {
      this.viewBinder = viewBinder;
      this.valueSet = valueset.ValueSets.DEFAULT;
   }

   /**
    * No-op hook for unrecognized codes; overriding it does not change the null result.
    */
   protected void a(int type, ValueSet values, Class returnType) {
   }

   // Answers the SDK's numbered view id queries from the wrapped view binder.
   public <T> T call(int type, ValueSet values, Class<T> returnType) {
      if(this.viewBinder == null) {
         return null;
      } else {
         // Starts at 0, but every path that reaches the boxing return overwrites it first, so a
         // returned 0 comes from the binder itself.
         int id = 0;
         switch(type) {
            case 271021:
               id = this.viewBinder.getLayoutId();
               break;
            case 271022:
               id = this.viewBinder.getTitleId();
               break;
            case 271023:
               id = this.viewBinder.getDecriptionTextId();
               break;
            case 271024:
               id = this.viewBinder.getCallToActionId();
               break;
            case 271025:
               id = this.viewBinder.getIconImageId();
               break;
            case 271026:
               id = this.viewBinder.getMainImageId();
               break;
            case 271027:
               id = this.viewBinder.getMediaViewId();
               break;
            case 271028:
               id = this.viewBinder.getSourceId();
               break;
            case 271029:
               id = this.viewBinder.getGroupImage1Id();
               break;
            case 271030:
               id = this.viewBinder.getGroupImage2Id();
               break;
            case 271031:
               id = this.viewBinder.getGroupImage3Id();
               break;
            case 271032:
               id = this.viewBinder.getLogoLayoutId();
               break;
            case 271033:
               id = this.viewBinder.getShakeViewContainerId();
               break;
            case 271034:
               // Returns directly because extras are not an int and must skip the Integer boxing
               // below.
               return (T) this.viewBinder.getExtras();
            default:
               this.a(type, values, returnType);
               return null;
         }

         // Example: code 271022 stores getTitleId() in id, breaks, and arrives here boxed as an
         // Integer; the cast to T is unchecked.
         return (T) Integer.valueOf(id);
      }
   }

   public ValueSet values() {
      return this.valueSet;
   }
}
