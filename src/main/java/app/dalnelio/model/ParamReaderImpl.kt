/*
 * ParamReader subclass. create returns a new instance on every call.
 */
package app.dalnelio.model

import app.dalnelio.params.BridgeParams

class ParamReaderImpl: ParamReader() {

    companion object {
        @JvmStatic
        fun create(params: BridgeParams): ParamReaderImpl {
            return ParamReaderImpl()
        }
    }
}
