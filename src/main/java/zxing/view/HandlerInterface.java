/*
 * Contract for a component that receives decode results and supplies its Handler.
 */
package zxing.view;

import android.os.Bundle;
import android.os.Handler;

import com.google.zxing.Result;

public interface HandlerInterface {
    void handleDecode(Result rawResult, Bundle bundle);

    Handler getHandler();
}
