package bridgemodel

import app.dalnelio.model.ParamReader

/** x.scanCode takes no params: the host's scanner decides how to scan. */
class ScanCodeParams : ParamReader()
