package com.dranebex.core.listeners

/**
 * Listens to a chat provider. The files in the build only pass listeners around; the callbacks
 * come with the files that call them (still in src/pending).
 */
interface KusChatListener
