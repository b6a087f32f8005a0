// Stand-in for the IDE's Key.
package com.intellij.openapi.util

class Key<T>
