/*
 * Runs the command named by args after the first, passes each of its output streams to
 * LLVMCovProcessAdapter as one event, with args[0] as the adapter's path, then prints the captured
 * stdout before stderr.
 */
package com.jetbrains.cidr.execution.coverage.llvm

import com.intellij.execution.process.ProcessEvent
import com.intellij.execution.process.ProcessOutput
import com.intellij.execution.process.ProcessOutputType.STDERR
import com.intellij.execution.process.ProcessOutputType.STDOUT
import java.nio.file.Path

fun main(args: Array<String>) {
  val output = ProcessOutput()
  val adapter = LLVMCovProcessAdapter(output, Path.of(args[0]))
  val process = ProcessBuilder(args.drop(1)).start()
  for ((stream, key) in listOf(process.inputStream to STDOUT, process.errorStream to STDERR)) {
    val text = stream.bufferedReader().readText()
    // A stream with no output sends no event.
    if (text.isNotEmpty()) adapter.onTextAvailable(ProcessEvent(text), key)
  }
  print("${output.stdout}${output.stderr}")
}
