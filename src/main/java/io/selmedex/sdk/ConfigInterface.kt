/*
 * Declares the config operations Config implements; every member except setElectrumEndpoint is
 * marked @Throws(FfiException), so Java callers see it as checked.
 */
package io.selmedex.sdk

interface ConfigInterface {
    
    @Throws(FfiException::class)
    fun `save`()
    
    fun `setElectrumEndpoint`(`endpoint`: String)
    
    @Throws(FfiException::class)
    fun `electrumEndpoint`(): String
    
    @Throws(FfiException::class)
    fun `setBlockExplorer`(`url`: String)
    
    @Throws(FfiException::class)
    fun `blockExplorer`(): String
    
}
