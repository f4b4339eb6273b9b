/*
 * Response to creating an index.
 */
package com.baidubce.services.bls.request.index.create;

import com.baidubce.model.AbstractBceResponse;

public class CreateIndexResponse extends AbstractBceResponse {
}
