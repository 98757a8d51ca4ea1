/*
 * Request pack named "qxsms" whose body is always an empty JSON object; it takes no parameters and
 * is parameterised with PackSMSDown.
 */
package com.solmevex.knowing_weather.net.pack.sms;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONObject;

public class PackSMSUp extends BasePackUp<PackSMSDown>
{

    public static final String NAME = "qxsms";

    public PackSMSUp()
    {
    }

    @Override
    public JSONObject toJSONObject()
    {
        return new JSONObject();
    }

    @Override
    public String getName()
    {
        return NAME;
    }

}
