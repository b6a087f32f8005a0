test:
	kotlinc -jvm-target 1.8 -d out src stubs example
	printf '{' > out/t.json
	kotlin -cp out com.jetbrains.cidr.execution.coverage.llvm.MainKt out/t.json sh -c 'echo warning >&2; echo }' > out/t.txt
	test "$$(cat out/t.json)" = '{}'
	test "$$(cat out/t.txt)" = warning
