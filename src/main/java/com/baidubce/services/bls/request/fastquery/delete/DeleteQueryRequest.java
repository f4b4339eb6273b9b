/*
 * Request to delete one saved query; it addresses it as the describe request does.
 */
package com.baidubce.services.bls.request.fastquery.delete;

import com.baidubce.services.bls.request.fastquery.describe.DescribeQueryRequest;

public class DeleteQueryRequest extends DescribeQueryRequest {
}
