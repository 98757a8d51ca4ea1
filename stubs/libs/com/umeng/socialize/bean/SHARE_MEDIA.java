// Stand-in for Umeng share's SHARE_MEDIA (Umeng's share SDK is not served; sharing to these platforms
// can't happen here): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, SMS, WEIXIN, WEIXIN_CIRCLE
}
