/*
 * Request to replace the index settings of a log store; it carries what the create request does.
 */
package com.baidubce.services.bls.request.index.update;

import com.baidubce.services.bls.request.index.create.CreateIndexRequest;

public class UpdateIndexRequest extends CreateIndexRequest {
}
