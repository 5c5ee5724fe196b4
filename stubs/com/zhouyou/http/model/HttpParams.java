// Stand-in for RxEasyHttp's com.zhouyou.http.model.HttpParams (URL parameters kept in insertion order).
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
}
