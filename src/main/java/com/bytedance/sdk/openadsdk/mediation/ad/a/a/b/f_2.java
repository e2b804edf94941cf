/*
 * Adapts a MediationExpressRenderListener to the Bridge protocol. The SDK calls call with an event
 * code and a ValueSet of positional arguments, and the matching listener method runs. Render
 * success and render failure unpack their arguments from the ValueSet, while click and show take
 * none. The call always returns null, since events carry no answer.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.a.a.b;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class f_2 implements Bridge {

   private final MediationExpressRenderListener listener;
   private ValueSet valueSet;

   public f_2(MediationExpressRenderListener listener) {
      this.listener = listener;
      this.valueSet = valueset.ValueSets.DEFAULT;
   }

   /**
    * Empty hook that runs after every call while the listener is set, whether or not the code was
    * handled.
    */
   protected void a(int type, ValueSet values, Class returnType) {
   }

   // Forwards the SDK's numbered render events to the wrapped listener.
   public <T> T call(int type, ValueSet values, Class<T> returnType) {
      if(this.listener == null) {
         return null;
      } else {
         // Argument slots are positional: success reads the view at 0, width at 1, height at 2 and
         // the express flag at 3, while failure reads the view at 0, the message at 1 and the
         // error code at 2. Codes without a case pass through silently.
         switch(type) {
            case 142101:
               View view = values.objectValue(0, View.class);
               float width = values.floatValue(1);
               float height = values.floatValue(2);
               boolean isExpress = values.booleanValue(3);
               this.listener.onRenderSuccess(view, width, height, isExpress);
               break;
            case 142102:
               View failedView = values.objectValue(0, View.class);
               String message = values.objectValue(1, String.class);
               int code = values.intValue(2);
               this.listener.onRenderFail(failedView, message, code);
               break;
            case 142103:
               this.listener.onAdClick();
               break;
            case 142104:
               this.listener.onAdShow();
         }
         this.a(type, values, returnType);
         return null;
      }
   }

   public ValueSet values() {
      return this.valueSet;
   }
}
