package dalnelio.container

/**
 * Handed in by the host's container through the context provider: the id of the page's container.
 */
interface ContainerIdProvider {
    fun provideContainerID(): String?
}
