/*
 * Request to delete the index of a log store.
 */
package com.baidubce.services.bls.request.index.delete;

import com.baidubce.services.bls.request.index.describe.DescribeIndexRequest;

public class DeleteIndexRequest extends DescribeIndexRequest {
}
