// Stand-ins for the IDE's process classes.
package com.intellij.execution.process

import com.intellij.openapi.util.Key

/**
 * Carries text only, while the IDE's event also names its process handler.
 */
class ProcessEvent(private val text: String) {
  fun getText() = text
}

class ProcessOutput {
  val stdout = StringBuilder()
  val stderr = StringBuilder()
}

object ProcessOutputType {
  val STDOUT = Key<Any>()
  val STDERR = Key<Any>()
  fun isStdout(key: Key<*>) = key == STDOUT
}

open class CapturingProcessAdapter(private val output: ProcessOutput) {
  open fun onTextAvailable(event: ProcessEvent, outputType: Key<*>) {
    (if (ProcessOutputType.isStdout(outputType)) output.stdout else output.stderr).append(event.getText())
  }
}
