/*
 * Collects a process's output through the base adapter, but diverts stdout chunks to a file on
 * disk, so the given ProcessOutput ends up with no stdout text.
 */
package com.jetbrains.cidr.execution.coverage.llvm

import com.intellij.execution.process.CapturingProcessAdapter
import com.intellij.execution.process.ProcessEvent
import com.intellij.execution.process.ProcessOutput
import com.intellij.execution.process.ProcessOutputType
import com.intellij.openapi.util.Key
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardOpenOption.APPEND
import java.nio.file.StandardOpenOption.CREATE
import java.nio.file.StandardOpenOption.WRITE

class LLVMCovProcessAdapter(processOutput: ProcessOutput, private val outputFile: Path) :
  CapturingProcessAdapter(processOutput) {
  // Stdout is appended to the output file; other streams are captured as usual
  override fun onTextAvailable(event: ProcessEvent, outputType: Key<*>) {
    if (ProcessOutputType.isStdout(outputType)) {
      // Each chunk opens, writes as UTF-8 and closes the file; with APPEND, text left from an
      // earlier run is extended rather than replaced.
      Files.writeString(outputFile, event.getText(), CREATE, APPEND, WRITE)
    } else super.onTextAvailable(event, outputType)
  }
}
