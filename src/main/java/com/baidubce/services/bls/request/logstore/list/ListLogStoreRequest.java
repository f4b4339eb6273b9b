/*
 * Describes a paged, sorted listing of log stores and turns it into query parameters. Callers set
 * the filter, sort and page fields, and convertRequestToMap then builds a string map from them.
 * Empty text fields are left out, while page number and page size are always sent.
 */
package com.baidubce.services.bls.request.logstore.list;

import android.text.TextUtils;

import com.baidubce.services.bls.request.logstore.BaseStoreRequest;

import java.util.HashMap;
import java.util.Map;

public class ListLogStoreRequest extends BaseStoreRequest {
    /**
     * Allowed values for order and orderBy; the setters accept any string and do no checks.
     */
    public static final String ORDER_DESC = "desc";
    public static final String ORDER_ASC = "asc";
    public static final String ORDER_BY_CREATE_DATE_TIME = "creationDateTime";
    public static final String ORDER_BY_LAST_MODIFY_TIME = "lastModifiedTime";

    /**
     * 日志存储名称匹配模式，为空时不加入查询参数
     */
    private String namePattern;
    /**
     * 排序方式，asc表示正序，desc表示逆序。默认为逆序
     */
    private String order = ORDER_DESC;
    /**
     * 查询的排序字段，支持creationDateTime,lastModifiedTime
     */
    private String orderBy;
    /**
     * 分页查询的页码，默认为1
     */
    private int pageNo = 1;
    /**
     * 分页查询每页条目数目，默认为10
     */
    private int pageSize = 10;


    public String getNamePattern() {
        return namePattern;
    }

    public void setNamePattern(String namePattern) {
        this.namePattern = namePattern;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String getPath() {
        return "/logstore";
    }

    /**
     * Builds a fresh map on each call. Example: with the defaults and no pattern, the map holds
     * order=desc, pageNo=1 and pageSize=10, with no orderBy. Setting order to "" drops that key as
     * well.
     */
    public static Map<String, String> convertRequestToMap(ListLogStoreRequest request) {
        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(request.getNamePattern())) {
            paramsMap.put("namePattern", request.getNamePattern());
        }
        if (!TextUtils.isEmpty(request.getOrder())) {
            paramsMap.put("order", request.getOrder());
        }
        if (!TextUtils.isEmpty(request.getOrderBy())) {
            paramsMap.put("orderBy", request.getOrderBy());
        }
        // Page values are sent exactly as they are set, so zero or negative numbers pass through
        // unchanged.
        paramsMap.put("pageNo", String.valueOf(request.getPageNo()));
        paramsMap.put("pageSize", String.valueOf(request.getPageSize()));
        return paramsMap;
    }
}
