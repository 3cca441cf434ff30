/*
 * Callback that receives a JSONObject result once it is delivered.
 */
package lannevan.co.kidspoem.CallInterfaces;

import org.json.JSONObject;

public interface IOnJsonReturn {
    public void jsonReturnCallBack(JSONObject object);
}
